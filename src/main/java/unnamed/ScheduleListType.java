/*
 * Gson type token for a list of ScheduleItem, used when parsing stored JSON.
 */
package unnamed;

import com.belriza.zzvkqgehqd.entity.ScheduleItem;

import java.util.List;

import com.google.gson.reflect.TypeToken;

public final class ScheduleListType extends TypeToken<List<? extends ScheduleItem>> {

}
