package app.refresh;

import androidx.annotation.RestrictTo;

public interface NestedRefreshComponent extends ScrollChild {
    /**
     * Restricted to library code and subclasses.
     */
    @RestrictTo({RestrictTo.Scope.LIBRARY, RestrictTo.Scope.LIBRARY_GROUP, RestrictTo.Scope.SUBCLASSES})
    boolean setNestedScrolling(boolean enable);
}
