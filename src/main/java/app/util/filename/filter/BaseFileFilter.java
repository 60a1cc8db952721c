package app.util.filename.filter;

import java.io.FileFilter;

/**
 * Base type of the filters that FileFinder and FileFilters work with.
 */
public abstract class BaseFileFilter implements FileFilter {
}
