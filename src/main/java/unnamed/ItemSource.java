package unnamed;

import java.util.List;

public interface ItemSource {
   List<RecordItem2> getItems();
}
