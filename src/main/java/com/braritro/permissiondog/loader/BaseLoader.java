package com.braritro.permissiondog.loader;

import android.content.AsyncTaskLoader;
import android.content.Context;

/**
 * Loader that keeps its most recent result and releases results that are
 * replaced or no longer needed.
 */
public abstract class BaseLoader extends AsyncTaskLoader {

	/**
	 * Last delivered result. It is owned by the loader and passed to onResultReleased once it is
	 * replaced or reset.
	 */
	private Object result;

    public BaseLoader(Context context) {
        super(context);
    }

    /**
     * Called when a result is no longer in use.
     */
    protected void onResultReleased(Object result) {}


    /**
     * Delivers the results of the load to the registered listener.
     */
	@Override
	public void deliverResult(Object data) {
		// A result arriving after reset is released immediately and never stored.
		if (isReset()) {
			// An async query came in while the loader is reset

			if (data != null) {
				onResultReleased(data);
			}
			return;
		}
		Object oldResult = result;
		// Stored even while stopped, so the next start can deliver it.
		result = data;

		if (isStarted()) {
			super.deliverResult(data);
		}

		// At this point we can release the resources associated with
		// 'oldResult' if needed; now that the new result is delivered we
		// know that it is no longer in use.
		if (oldResult != null && oldResult != data) {
			// Released only after the new result has been delivered, and never when the same
			// object arrives again.
			onResultReleased(oldResult);
		}
	}

	/**
	 * @see android.content.AsyncTaskLoader#onCanceled(java.lang.Object)
	 */
	@Override
	public void onCanceled(Object data) {
		// Data from a canceled load goes here instead of deliverResult, so it is never stored and
		// must be released.
		super.onCanceled(data);

		// At this point we can release the resources associated with 'data'
		// if needed.
		onResultReleased(data);

	}

	/**
	 * Handles a request to completely reset the Loader.
	 */
    @Override protected void onReset() {
        // Stopping first cancels any running load before the stored result is released.
        super.onReset();

        // Ensure the loader is stopped
        onStopLoading();

        // At this point we can release the resources associated with 'result'
        // if needed.
        if (result != null) {
            onResultReleased(result);
            result = null;
        }

    }

    /**
     * Handles a request to start the Loader.
     */
    @Override
    protected void onStartLoading() {
        super.onStartLoading();

        if (result != null) {
            // a previous result was found.
            // deliver it now.
            deliverResult(result);
        }

        // takeContentChanged clears the flag, so one content change triggers one reload.
        if (takeContentChanged() || result == null) {

            // If the data has changed since the last time it was loaded
            // or is not currently available, start a load.
            forceLoad();
        }
        
    }
    

    /**
     * Handles a request to stop the Loader.
     */
    @Override
    protected void onStopLoading() {
        super.onStopLoading();
        // Attempt to cancel the current load task if possible.
        cancelLoad();
    }

	/**
	 * Gets the most recent result, if available.
	 * 
	 * @return The current result.
	 */
	public Object getResult() {
		return result;
	}

}
