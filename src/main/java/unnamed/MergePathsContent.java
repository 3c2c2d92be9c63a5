/*
 * Merges the path contents that precede this item in a content list into one Path. collectContents
 * removes those earlier PathContent items from the caller's list and keeps them here, nearest
 * first. getPath then either concatenates them or applies a Path.Op, chosen by the source's mode,
 * between the nearest one and all the others. The three Path fields are reused, so each getPath
 * call overwrites the Path returned before.
 */
package unnamed;

import android.annotation.TargetApi;
import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

@TargetApi(19)
public class MergePathsContent implements PathContent, GreedyContent {
  public final Path tempPath = new Path();
  public final Path unionPath = new Path();
  public final Path outPath = new Path();
  public final String name;
  public final List<PathContent> contents = new ArrayList<>();
  public final PathContentSource source;

  public MergePathsContent(PathContentSource source) {
    this.name = source.getName();
    this.source = source;
  }

  @Override public void collectContents(ListIterator<Content> contentsBefore) {
    // Steps the iterator backwards until it has passed this object, compared by identity; if this
    // is absent, the iterator ends at the start and nothing is collected.
    while (contentsBefore.hasPrevious() &&
        contentsBefore.previous() != this) {
      // Do nothing
    }
    while(contentsBefore.hasPrevious()) {
      Content content = contentsBefore.previous();
      if (content instanceof PathContent) {
        contents.add((PathContent) content);
        // remove deletes the element just returned by previous, so collected contents leave the
        // caller's list while other kinds of content stay.
        contentsBefore.remove();
      }
    }
  }

  @Override public Path getPath() {
    outPath.reset();

    // A hidden source yields the freshly reset, empty path.
    if (source.isHidden()) {
      return outPath;
    }

    switch (source.getMode()) {
      case MERGE:
        mergeAll();
        break;
      case ADD:
        combine(Path.Op.UNION);
        break;
      case SUBTRACT:
        // REVERSE_DIFFERENCE subtracts the first path from the second. With contents [A, B, C] the
        // result is the B and C contours minus A.
        combine(Path.Op.REVERSE_DIFFERENCE);
        break;
      case INTERSECT:
        combine(Path.Op.INTERSECT);
        break;
      case EXCLUDE_INTERSECTIONS:
        combine(Path.Op.XOR);
        break;
    }
    return outPath;
  }

  @TargetApi(19)
  public final void combine(Path.Op op) {
    unionPath.reset();
    tempPath.reset();
    for (int i = contents.size() - 1; i >= 1; i--) {
      PathContent content = contents.get(i);
      if (content instanceof ContentGroup) {
        ContentGroup pathGroup = (ContentGroup) content;
        List<PathContent> paths = pathGroup.getPathList();
        for (int j = paths.size() - 1; j >= 0; j--) {
          Path path = paths.get(j).getPath();
          // Each child path of a group is mapped through the group's matrix before it is appended.
          path.transform(pathGroup.getTransformationMatrix());
          unionPath.addPath(path);
        }
      } else {
        unionPath.addPath(content.getPath());
      }
    }
    PathContent content = contents.get(0);
    if (content instanceof ContentGroup) {
      ContentGroup pathGroup = (ContentGroup) content;
      List<PathContent> paths = pathGroup.getPathList();
      for (int i = 0; i < paths.size(); i++) {
        Path path = paths.get(i).getPath();
        path.transform(pathGroup.getTransformationMatrix());
        tempPath.addPath(path);
      }
    } else {
      tempPath.set(content.getPath());
    }

    outPath.op(tempPath, unionPath, op);
  }

  public final void mergeAll() {
    for (int i = 0; i < contents.size(); i++) {
      // Contours are appended in collection order with no boolean operation, so overlapping shapes
      // stay separate contours.
      outPath.addPath(contents.get(i).getPath());
    }
  }

  @Override public void addPaths(List<Content> contentsBefore, List<Content> breadthFirstContentToFillIn) {
    for (int i = 0; i < contents.size(); i++) {
      contents.get(i).addPaths(contentsBefore, breadthFirstContentToFillIn);
    }
  }
}
