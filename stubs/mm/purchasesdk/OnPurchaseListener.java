/*
 * Stand-in for China Mobile's MM billing SDK (a billing service, not rebuilt): the callbacks that the
 * project's listener receives.
 */
package mm.purchasesdk;

import java.util.HashMap;

public interface OnPurchaseListener {
	void onAfterApply();

	void onAfterDownload();

	void onBeforeApply();

	void onBeforeDownload();

	void onInitFinish(String code);

	void onBillingFinish(String code, HashMap arg1);

	void onQueryFinish(String code, HashMap arg1);

	void onUnsubscribeFinish(String code);
}
