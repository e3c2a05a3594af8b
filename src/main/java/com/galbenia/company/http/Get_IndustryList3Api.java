/*
 * Requests one page of the company list with region, industry, keyword, sort, credit-color and
 * listed-company filters, and turns the reply into a CompanyListBean. The constructor only stores
 * its twelve arguments. getRequestParams later adds them to the map from BaseApi, and parseData
 * reads the totals HC and C plus the positional rows under L. Unlike Get_IndustryListApi and
 * Get_IndustryListV2Api, each row here also carries a listed flag at index 17 and up to five
 * optional trailing columns.
 */
package com.galbenia.company.http;

import android.text.TextUtils;

import com.galbenia.company.bean.CompanyListBean;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

//公司列表   一级结果Api，本地显示接口内容
public class Get_IndustryList3Api extends BaseApi<CompanyListBean> {
    /**
     * Arguments are stored as given, with no checks. colorlevel comes before iswithshangshi in
     * this argument list, so callers must pass them in that order.
     */
    public Get_IndustryList3Api(String spaceid, String professionid, String pagesize, int pageindex,
                                String locationspaceid, String inlocationspace, String keyword, String userid, String duserid,
                                String sortType,String colorlevel,String iswithshangshi) {
        super(StaticField.Get_IndustryList_V3);
        this.spaceid=spaceid;
        this.professionid=professionid;
        this.pagesize=pagesize;
        this.pageindex=pageindex;
        this.locationspaceid=locationspaceid;
        this.inlocationspace=inlocationspace;
        this.keyword=keyword;
        this.userid=userid;
        this.duserid=duserid;
        this.sortType=sortType;
        this.iswithshangshi=iswithshangshi;
        this.colorlevel=colorlevel;
    }

    @Override
    public LinkedHashMap<String, String> getRequestParams() {

        LinkedHashMap<String, String> params = super.getRequestParams();

        params.put("spaceid",spaceid);
        params.put("professionid",professionid);
        params.put("pagesize",pagesize);
        // pageindex is the only int, so String.valueOf turns 3 into "3"; pagesize already arrives
        // as text.
        params.put("pageindex",String.valueOf(pageindex));
        params.put("locationspaceid",locationspaceid);
        params.put("inlocationspace",inlocationspace);
        params.put("keyword",keyword);
        params.put("userid",userid);
        params.put("duserid",duserid);
        // The field sortType goes out under the lowercase key sorttype. LinkedHashMap keeps these
        // keys after the base parameters, in the order they are put.
        params.put("sorttype",sortType);
        params.put("iswithshangshi",iswithshangshi);
        params.put("colorlevel",colorlevel);


        return params;
    }

    /**
     * Rows under "L" are read by fixed position up to index 22; indices 18 to 22 sit behind size
     * checks, so a row with fewer than 18 entries throws IndexOutOfBoundsException. A response
     * without "L" throws NullPointerException at the loop.
     */
    @Override
    public CompanyListBean parseData(String jsonStr) {

        Map<String, Object> map = jsonToMap(jsonStr);

        CompanyListBean bean = new CompanyListBean();

        ArrayList<CompanyListBean.CompanyItem> companyItems = new ArrayList<>();

        // HC and C are stored as given. A missing key leaves null, while a non-String value throws
        // ClassCastException.
        String hc = (String) map.get("HC");
        String c = (String) map.get("C");
        //一级目录条数,返回一级目录中的企业列表
            {
                bean.setHC(hc);
                bean.setC(c);

                List<List<String>> L = (List<List<String>>) map.get("L");

                for (List<String> item : L) {
                    CompanyListBean.CompanyItem companyItem = new CompanyListBean.CompanyItem();
                    companyItem.setId(item.get(0));//企业ID
                    companyItem.setName(item.get(1));//企业名称
                    companyItem.setCity(item.get(2));//城市
                    companyItem.setProvince(item.get(3));//省
                    companyItem.setRecordYear(item.get(4));//最新年报年份
                    companyItem.setNewTime(item.get(5));//最新披露时间yyyyMMdd
                    companyItem.setAddTime(item.get(6));//最新披露时间描述
                    companyItem.setRecordNum(item.get(7));
                    companyItem.setLat(item.get(8));
                    companyItem.setLng(item.get(9));

                    // Focus is true only for exactly "1". Null or "" take the first branch, and
                    // "0" or "2" fail the equals test, so both paths give false.
                    String focus = item.get(10);//是否在企业监测中心添加关注
                    String isFocused= "1";//是否在企业监测中心添加关注
                    if (TextUtils.isEmpty(focus)){
                        companyItem.setIsFocus(false);
                    }else {
                        companyItem.setIsFocus(TextUtils.equals(isFocused,focus));
                    }

                    companyItem.setScore(item.get(11));  //分数
                    companyItem.setColorLevel(item.get(12));  //监测信用
                    companyItem.setIsFeedBack(item.get(13));  //企业反馈
                    companyItem.setDbId(item.get(14));  //db_id
                    // Like focus, the unread-message flag is true only when index 15 equals "1";
                    // TextUtils.equals also returns false when that entry is null.
                    companyItem.setIsMessage(TextUtils.equals("1",item.get(15)));  //是否有未读信息
                    companyItem.setYear(item.get(16));

                    String shangshi = item.get(17);

                    companyItem.setIsShangshi(TextUtils.equals("1",shangshi));
                    // Each size check stands alone, so their order does not matter. For example, a
                    // row of 20 entries sets the message from 18 and the credit color from 19, but
                    // leaves levelId, risk level and industry unset.
                    if (item.size()>18){
                        companyItem.setMessage(item.get(18));
                    }
                    if (item.size()>20){
                        companyItem.setLevelId(item.get(20));
                    }
                    if (item.size()>19){
                        companyItem.setCreditLevelColor(item.get(19));//信用评级颜色值
                    }
                    if (item.size()>21){
                        companyItem.setRishLevel(item.get(21));
                    }
                    if (item.size()>22){
                        companyItem.setIndustry(item.get(22));
                    }

                    // Items keep the order of the rows in L, and an empty L yields an empty list
                    // rather than null.
                    companyItems.add(companyItem);
                }
                bean.setList(companyItems);
            }

        return bean;

    }

    /**
     * Request fields are set once in the constructor and read only by getRequestParams.
     */
    String spaceid;
    String professionid;
    String pagesize;
    int pageindex;
    String locationspaceid;
    String inlocationspace;
    String keyword;
    String userid;  //登录用户ID（Web端不写）
    String duserid;  //监控用户中心id（App端不写）
    String sortType;//排序类型
    String iswithshangshi;//是否上市
    String colorlevel;//信用评级
}
