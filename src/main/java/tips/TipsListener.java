package tips;

import com.amap.api.services.help.Tip;

import java.util.List;

/**
 * Callback for input-tip queries, receiving the tip list together with its return code.
 */
public interface TipsListener {

	/**
	 * 提示词输入返回
	 * 
	 * @param tipList 提示词列表
	 * @param rCode   返回码
	 */
	void onTipsLoaded(List<Tip> tipList, int rCode);

}
