package unnamed;

/**
 * Flags controlling a file tree walk.
 */

@kotlin.io.path.ExperimentalPathApi
@kotlin.SinceKotlin(version = "1.7")
public enum FileWalkOption {
    INCLUDE_DIRECTORIES,
    BREADTH_FIRST,
    FOLLOW_LINKS
}
