package app.refresh;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.constant.RefreshState;

/**
 * Contract for a view that hosts refreshable content and drives its refresh state.
 */
public interface RefreshComponent {
    void setRefreshing(boolean refreshing);

    ValueAnimator.AnimatorUpdateListener createUpdateListener(int loadMoreHeight);

    boolean isDragging();

    boolean isEnableRefresh();

    void moveContent(int distance, int duration, int delayDuration);

    void setState(RefreshState state);

    void handleTouch(MotionEvent event);

    @NonNull
    View getTargetView();

    @NonNull
    View getView();

    void setupContent(RefreshContent content, View targetView, View fixedHeaderView);
}
