/*
 * Maps one follow-links flag to java.nio.file options, handing back shared constant sets and
 * arrays instead of building new ones per call. visitOptions returns FOLLOW_LINKS for true and an
 * empty set for false. linkOptions inverts this, since NIO follows links by default and needs
 * NOFOLLOW_LINKS only to stop doing so.
 */
package unnamed;


import org.jetbrains.annotations.NotNull;
import java.nio.file.FileVisitOption;
import java.nio.file.LinkOption;
import java.util.Set;

public final class FileVisitOptions {
    @NotNull
    public static final FileVisitOptions instance = new FileVisitOptions();
    @NotNull
    public static final LinkOption[] noFollowLinkOptions = new LinkOption[] { LinkOption.NOFOLLOW_LINKS };
    @NotNull
    public static final LinkOption[] emptyLinkOptions = new LinkOption[0];
    @NotNull
    public static final Set<FileVisitOption> noVisitOptions = kotlin.collections.SetsKt.emptySet();
    @NotNull
    public static final Set<FileVisitOption> followVisitOptions = kotlin.collections.SetsKt.setOf(new FileVisitOption[] { FileVisitOption.FOLLOW_LINKS });

    @NotNull
    public final Set<FileVisitOption> visitOptions(final boolean follow) {
        final Set<FileVisitOption> set = follow ? FileVisitOptions.followVisitOptions : FileVisitOptions.noVisitOptions;
        return set;
    }

    @NotNull
    public final LinkOption[] linkOptions(final boolean follow) {
        final LinkOption[] array = follow ? FileVisitOptions.emptyLinkOptions : FileVisitOptions.noFollowLinkOptions;
        return array;
    }
}
