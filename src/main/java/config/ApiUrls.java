/*
 * Holds the endpoint strings that the company-detail lists and charts are requested from, each
 * taking its value from a StaticField field when ApiUrls is first initialized.
 */
package config;

import com.galbenia.company.http.StaticField;

/**
 * The endpoints of DataFetcher's company-detail lists, each the StaticField endpoint of the same
 * record kind and request fields.
 */
public class ApiUrls {
    /**
     * The fields are public and not final, so code that assigns one changes the endpoint for every
     * later reader of ApiUrls, while StaticField keeps its own value.
     */
    public static String endpointBatchList = StaticField.GetIndustry_AnQuanShengChanBiaoZhun;
    public static String endpointEiaList = StaticField.GetIndustry_HuanPing;
    public static String endpointMonitorRecords = StaticField.GetIndustry_JianDuXingJianCe;
    public static String endpointGreenManufactureList = StaticField.GetIndustry_LvSeZhiZao;
    public static String endpointEmissionsDataList = StaticField.GetIndustry_PaiFangShuJu;
    public static String endpointAnnualReportList = StaticField.GetIndustry_QiYeNianBao;
    public static String endpointCleanerProductionList = StaticField.GetIndustry_QingJieShengChan;
    public static String endpointEmergencyRiskList = StaticField.GetIndustry_TuFaHuanJingFengXian;
    public static String endpointCompanyRecordList = StaticField.GetIndustry_XianTingChanHuoMian;
    public static String endpointClassificationList = StaticField.GetIndustry_ZhengFuJiXiaoFenJi;
    public static String endpointDetailedList = StaticField.GetIndustry_ZhengMianQingDan;
    public static String endpointLawCommonList = StaticField.GetIndustry_ZhiFa_V1;
    /**
     * From here on the values come from StaticField's industrydetail_ group instead of its
     * GetIndustry_ group.
     */
    public static String endpointScoreChart = StaticField.industrydetail_colorhistory;
    public static String endpointUserStats = StaticField.industrydetail_colorjizhi;
    public static String endpointConfigValue = StaticField.industrydetail_colorchange;
    public static String endpointBuyerList = StaticField.industrydetail_huanjingxinyong_pingguka;
    public static String endpointConfigChange = StaticField.industrydetail_riskchange;
}
