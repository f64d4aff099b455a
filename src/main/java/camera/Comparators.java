/*
 * One Comparator whose kind picks the behaviour. Kind 0 (SORT_BY_ORDER) compares option objects by
 * their a() values. Any other kind, such as SORT_BY_FOLDER's 1, treats both arguments as
 * LocalMediaFolder and delegates to PictureBaseActivity.c.
 */
package camera;

import com.luck.picture.lib.PictureBaseActivity;
import com.luck.picture.lib.entity.LocalMediaFolder;

import java.util.Comparator;

public final class Comparators implements Comparator {
    public static final Comparators SORT_BY_ORDER = new Comparators(0);
    public static final Comparators SORT_BY_FOLDER = new Comparators(1);

    public final int kind;

    @Override
    public final int compare(Object obj, Object obj2) {
        // Arguments of the wrong type for this kind throw ClassCastException at the cast.
        switch (this.kind) {
            case 0:
                androidx.camera.core.impl.d_2.a_2 first = (androidx.camera.core.impl.d_2.a_2) obj;
                androidx.camera.core.impl.d_2.a_2 second = (androidx.camera.core.impl.d_2.a_2) obj2;
                // Reading the static field makes sure its class is initialized.
                androidx.camera.core.impl.l_2 config = androidx.camera.core.impl.l_2.q;
                return first.a().compareTo(second.a());
            default:
                LocalMediaFolder filterFileEntity = (LocalMediaFolder) obj;
                LocalMediaFolder filterFileEntity2 = (LocalMediaFolder) obj2;
                return PictureBaseActivity.c(filterFileEntity, filterFileEntity2);
        }
    }

    public Comparators(int i) {
        this.kind = i;
    }
}
