package unnamed;

import com.belriza.zzvkqgehqd.entity.BusStation;
import com.chad.library.adapter.base.entity.node.BaseExpandNode;
import com.chad.library.adapter.base.entity.node.BaseNode;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;

/** A station of the nearby-stations tree: collapsed at first, it expands to the bus lines that stop there. */
public final class StationGroup extends BaseExpandNode {
    private final BusStation station;
    private final List<BaseNode> childNode;

    // Kotlin's default-argument form: mask bit 2 gives a new empty child list
    public StationGroup(BusStation station, List<BaseNode> childNode, int mask, DefaultConstructorMarker marker) {
        this.station = station;
        this.childNode = (mask & 2) != 0 ? new ArrayList<>() : childNode;
        setExpanded(false);
    }

    public BusStation getStation() {
        return station;
    }

    @Override
    public List<BaseNode> getChildNode() {
        return childNode;
    }
}
