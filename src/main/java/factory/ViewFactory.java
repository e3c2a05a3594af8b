package factory;

import android.content.Context;
import android.view.LayoutInflater;

import com.galbenia.company.R;
import com.galbenia.company.view.water.WaterProblemListView;

public class ViewFactory {

    /**
     * A new problem card from R.layout.item_water_problem_detail2, not yet added to a parent;
     * expanded is the state it starts in (the card's own default is expanded).
     */
    public static WaterProblemListView createWaterProblemView(Context context, boolean expanded) {
        WaterProblemListView view = (WaterProblemListView) LayoutInflater.from(context).inflate(R.layout.item_water_problem_detail2, null);
        view.expanded = expanded;
        return view;
    }
}
