/*
 * Wraps the platform Notification.BubbleMetadata.Builder constructor, returning a builder seeded
 * with the given intent and icon.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.graphics.drawable.Icon;

/**
 * 创建气泡通知元数据构建器
 */
public final class BubbleBuilderFactory {
    public static Notification.BubbleMetadata.Builder createBubbleBuilder(PendingIntent intent, Icon icon) {
        return new Notification.BubbleMetadata.Builder(intent, icon);
    }
}
