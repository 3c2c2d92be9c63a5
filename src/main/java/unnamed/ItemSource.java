/*
 * Supplies a list of RecordItem entries through one getter.
 */
package unnamed;

import java.util.List;

import com.belriza.zzvkqgehqd.entity.RecordItem;

public interface ItemSource {
   List<RecordItem> getItems();
}
