package loader;

import androidx.loader.app.LoaderManager;

/** Stands for androidx.loader's LoaderManager.LoaderCallbacks. */
public interface LoaderCallbacks<D> extends LoaderManager.LoaderCallbacks<D> {
}
