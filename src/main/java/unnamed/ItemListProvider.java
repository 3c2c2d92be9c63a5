/*
 * Interface for anything that can supply a list of ScheduleListItem.
 */
package unnamed;

import java.util.List;

import com.belriza.zzvkqgehqd.entity.ScheduleListItem;

public interface ItemListProvider {
    List<ScheduleListItem> getItems();
}
