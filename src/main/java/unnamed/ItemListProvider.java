package unnamed;

import java.util.List;

public interface ItemListProvider {
    List<ListItem> getItems();
}
