/* Stand-in for the BadgeView library (q.rorbin, not served here): only the members this app calls. */
package q.rorbin.badgeview;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface Badge {

    Badge setBadgeBackground(Drawable drawable);

    Badge setBadgeText(String text);

    Badge setBadgeTextColor(int color);

    /** Offsets from the target's top-end corner, in dp when isDpValue. */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    Badge bindTarget(View target);

    void hide(boolean animate);
}
