/*
 * Nested-scrolling child with a switch for nested scrolling that the annotation limits to library
 * and subclass callers.
 */
package app.refresh;

import androidx.annotation.RestrictTo;
import androidx.core.view.NestedScrollingChild;

public interface NestedRefreshComponent extends NestedScrollingChild {
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNestedScrolling(boolean enable);
}
