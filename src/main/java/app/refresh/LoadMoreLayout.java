/*
 * Describes a load-more container that exposes its view group and takes colours, a listener and
 * enable flags; each setter and finish call returns a LoadMoreLayout so calls can be chained.
 */
package app.refresh;

import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

public interface LoadMoreLayout {

    @NonNull ViewGroup getLayout();

    LoadMoreLayout setPrimaryColorsId(@ColorRes int... ids);

    LoadMoreLayout setOnLoadMoreListener(OnLoadMoreListener listener);

    LoadMoreLayout setEnableLoadMore(boolean enabled);

    LoadMoreLayout finishLoadMore();

    LoadMoreLayout finishLoadMoreWithNoMoreData();

    LoadMoreLayout setEnableNestedScroll(boolean nested);
}
