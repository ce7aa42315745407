/*
 * Click listener with an empty onClick, so clicks on its view have no effect.
 */
package app.inject;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {

	@Override
	public final void onClick(View v) {
		// Intentionally does nothing.
	}
}
