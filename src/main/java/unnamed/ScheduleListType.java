package unnamed;

import com.belriza.zzvkqgehqd.entity.ScheduleItem;

import java.util.List;

public final class ScheduleListType extends TypeTokenBase<List<? extends ScheduleItem>> {

}
