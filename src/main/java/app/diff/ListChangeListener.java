/*
 * Callback that receives the previous list and the new current list together.
 */
package app.diff;

import androidx.annotation.NonNull;

import java.util.List;

public interface ListChangeListener<T> {
    void onCurrentListChanged(@NonNull List<T> previous, @NonNull List<T> current);
}
