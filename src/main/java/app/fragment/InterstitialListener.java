package app.fragment;

/**
 * Reads workFragment.interstitialAd at callback time, so only the latest loaded instance is used.
 */
public class InterstitialListener extends c.e.b.a.a.b_2 {
	private final WorkFragment workFragment;

	public InterstitialListener(WorkFragment workFragment) {
		this.workFragment = workFragment;
	}
	
	@Override
	public void d() {
		// Code to be executed when an ad finishes loading.
		// Show the ad when it's done loading.
		if (workFragment.interstitialAd.a()) {
			workFragment.interstitialAd.a.c();
		}
	}
}
