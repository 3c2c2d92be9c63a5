package unnamed;

import java.io.File;

/** Decides which entries of a file list are kept (MaxCountPolicy's base). */
public abstract class FileFilterBase {
    public abstract boolean accept(File entry, long entrySize, int entryIndex);
}
