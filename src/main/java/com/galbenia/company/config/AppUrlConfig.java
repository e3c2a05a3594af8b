/*
 * Holds the app's network addresses as string constants: production, test and English service
 * bases, two upload addresses, and nested interfaces that group web-method names by screen area.
 * Each base ends with a slash and no method name starts with one, so appending a name to a base,
 * such as BASE_URL plus Home.POLICY_LIST, puts exactly one slash between them. WebUrl instead
 * holds whole page addresses, some with String.format placeholders. In DIS_ANNOUNCE_DETAILS and
 * SUPERVISE_RECOED_DETAILS the digits in %1s, %2s and %3s are field widths, not argument indexes,
 * so each placeholder takes the next argument in order.
 */
package com.galbenia.company.config;

/** APP URL 地址 */
public interface AppUrlConfig {
       /**正式环境 app域名地址*/
       String BASE_URL = "https://api.example/app/app_industry_V1.asmx/";
       /**测试环境 app域名地址*/
       String BASE_URL_TEST = "http://test.example:97/app/app_V3.asmx/";

       /**app英文服务地址*/
       String BASE_URL_EN = "https://api.example/app/APP_Industry_V1_En.asmx/";

       /** app 密钥*/
       String SECRET_KEY_FIRST = "YOUR_SECRET_KEY";

       /**UPLOAD_IMAGE  只上传头像的地址*/
       String UPLOAD_IMAGE = "https://upload.example/app/UploadHeader.ashx/";
       /*** COMMON_UPLOAD_IMAGES 统一上传地址*/
       String COMMON_UPLOAD_IMAGES = "https://upload.example/app/CommonUpload.ashx/";

       /**
        * 核心
        */
       @SuppressWarnings("unused")
       interface Core {
              /**
               * Despite the field name, the value is a web-method name in the same form as the
               * others here, meant to be appended to a base address like them.
               */
              String SECRET_KEY = "GetSecondCount";
       }


       /**
        * 首页政策列表
        */
       @SuppressWarnings("unused")
       interface Home {
              /**
               * Interface members are implicitly public static final, so this is read as
               * AppUrlConfig.Home.POLICY_LIST with no instance; the nested interfaces hold no
               * state of their own.
               */
              String POLICY_LIST = "GetPolicy";
       }


       /**
        * 行业对象 相关接口地址 包括行业列表 行业详情 等等
        */
       @SuppressWarnings("unused")
       interface Monitor {

              /**
               * 行业对象列表接口
               */
              String INDUSTRY_LIST = "Get_IndustryList_V3";

              /**
               * 行业的详细接口
               */
              String Get_IndustryDetail_V2 = "Get_IndustryDetail_V2";

              /**
               * 环境风险及环保信用
               */
              String Risk = "industrydetail_huanjingfenxian";
              /**
               * Field names here match their values, but only the value reaches the request, so
               * renaming a field is harmless while editing a string changes which method is
               * called.
               */
              String industrydetail_colorhistory = "industrydetail_colorhistory";
              String industrydetail_colorjizhi = "industrydetail_colorjizhi";
              String industrydetail_huanjingxinyong_pingguka = "industrydetail_huanjingxinyong_pingguka";

              /**
               * 企业，分场主体-执法数据
               */
              String GetIndustry_ZhiFa = "GetIndustry_ZhiFa";

              /**
               * 企业，分场主体-正面清单数据
               */
              String GetIndustry_ZhengMianQingDan= "GetIndustry_ZhengMianQingDan";

              /**
               * 企业，分场主体-限停产豁免数据
               */
              String GetIndustry_XianTingChanHuoMian = "GetIndustry_XianTingChanHuoMian";

              /**
               * 企业，分场主体-关注新闻接口
               */
              String GetGzindustry_Message = "GetGzindustry_Message";

              /**
               * Has no doc comment of its own; its value shares the GetIndustry_ prefix with the
               * data names above.
               */
              String GetIndustry_News = "GetIndustry_News";

              /**
               * The trailing _V is part of the method name, as in Mine.LOGIN, and must be kept
               * when the address is built.
               */
              String GetIndustry_RecordYears_V = "GetIndustry_RecordYears_V";
       }

       /**
        * 首页公示 请求地址
        */
       @SuppressWarnings("unused")
       interface Disclosure {

              /**用户反馈整改信息,上报整改信息*/
              String ZX_ChiXuPiLu_UserSubmit_V2 = "ZX_ChiXuPiLu_UserSubmit_V2";

              /**
               * 持续统计版接口
               * 行政处罚（限产停产&启停炉）记录
               */
              String ZX_IndustryRecords_List = "ZX_IndustryRecords_List";

              /**
               * 红黄灯问题反馈接口
               */
              String INDUSTRY_FEEDBACK_V1 = "GetIndustry_FeedBack_V1";
       }


       /**
        * 用户相关接口
        */
       @SuppressWarnings("unused")
       interface Mine {
              /**
               * 国家地区电话区号
               */
              String CountryPhoneCode = "CountryPhoneCode";

              /**
               * 用户登录
               */
              String LOGIN = "User_Login_V";
              /**
               * 注册或登录
               */
              String QUICK_LOGIN = "User_RegisterOrLogin";


              /**
               * 注销用户
               */
              String ZhuXiaoUser = "ZhuXiaoUser";

              /**
               * 我的中心
               */
              String User_Center = "User_Center";

              /**
               * 消息列表
               */
              String User_Message_List = "User_Message_List";

              /**
               * 消息数量
               */
              String User_Message_Count = "User_Message_Count";
              /**
               * 登出接口
               */
              String User_Login_Out = "User_Login_Out";

              /**
               * 持续统计版用户反馈列表
               */
              String ZX_FeedBack_List = "ZX_FeedBack_List";

              /**
               * 持续统计版用户反馈 问题反馈的详情接口
               */
              String ZX_FeedBack_Detail = "ZX_FeedBack_Detail";

              /**
               * 持续统计版详情
               */
              String ZX_ChiXuPiLu_Detail = "ZX_ChiXuPiLu_Detail";

              /*** 发送注册短信*/
              String User_Register_SendCode = "User_Register_SendCode";

              /** 注册*/
              String User_Register = "User_Register";

              /** 注册/登录 发送验证码*/
              String User_RegisterOrLogin_SendCode = "User_RegisterOrLogin_SendCode";

              /*** 用户意见反馈 */
              String UserFeedBack = "UserFeedBack";
//////////////////////////////////忘记密码////////////////////////////////////////
              /**
               * 找回密码发送验证码
               * */

              String ModifyUser_PwdSendCode = "ModifyUser_PwdSendCode";

              /**    重置密码 */
              String ModifyUser_PwdValidateCode = "ModifyUser_PwdValidateCode";

              /** 重置昵称 */
              String ModifyUser_NickName = "ModifyUser_NickName";

              /**移动端绑定城市*/
              String BindTokenAndCity = "BindTokenAndCity";


       }

       /**
        * 网页地址
        */
       @SuppressWarnings("unused")
       interface WebUrl {
              /*** 行政处罚 列表进入的详情 */
              String DIS_ANNOUNCE_DETAILS = "https://portal.example/IndustryRecord/CommonDetail.aspx?id=%s&type=fdback&isidustry=1&ftype=%1s&mk=%2s&sd=%3s";
              /*** 说明 网页 */
              String DIS_EXPLAIN_CH = "https://portal.example/apphelp/explain/explain.html?type=1&language=ch";
              /**
               * Differs from DIS_EXPLAIN_CH only in the language query value, so choosing the page
               * for a locale means picking one of the two constants, with no formatting step.
               */
              String DIS_EXPLAIN_EN = "https://portal.example/apphelp/explain/explain.html?type=1&language=en";
              /*** 法规政策 列表进入的详情 */
              String POLICY_DETAILS = "http://portal.example/IndustryRecord/commondetail.aspx?type=policy&id=%s";
              /**
               * SUPERVISE_RECOED_DETAILS 监管记录 进入的详情
               */
              String SUPERVISE_RECOED_DETAILS = "https://portal.example/IndustryRecord/SingleRecord.aspx?id=%s&isindustry=1&sd=%1s&mk=%2s&udid_token=%3s";
              /*** 用户服务协议*/
              String AGREEMENT = "http://help.example/apphelp/legal/appleAgreement.html";
              /*** 法律法规*/
              String POLICY = "https://help.example/apphelp/legal/appleLegal.html";

              /**
               * The single %s takes the language code, so String.format(GHG_TOOL, "en") ends in
               * index.html?lang=en; a null argument is formatted as the text null.
               */
              String GHG_TOOL = "https://help.example/apphelp/GHGTool/index.html?lang=%s";

       }
}
