package com.galbenia.company.bean;

import android.text.TextUtils;

import java.io.Serializable;

public class UserCenterBean implements Serializable
{
	/**
	 * Changing this value makes previously serialized instances unreadable.
	 */
	private static final long serialVersionUID = 9129851060004734950L;
	
	/** 普通用户 */
	public static final int TYPE_NORMAL = 58;
	
	/** 单位用户 */
	public final static int TYPE_COMPANY = 59;
	
	/** 品牌专员 */
	public final static int TYPE_BRAND = 515;
	
	/** NGO */
	public final static int TYPE_NGO = 521;
	
	/** 银行金融 */
	public final static int TYPE_BANK = 1043;
	
	/**
	 * 用户类型 普通用户:58,单位用户:59,品牌专员:515,NGO:521,银行金融:1043
	 * */
	public int type;
	
	/** 用户头像 */
	public String Url;
	
	/** 用户名 */
	public String UserName;
	
	/** 是否设置了密码，1 为已设置 */
	public int ispwd;
	
	/** 等级 */
	public String Level;
	
	/** 等级名称 */
	public String LevelName;
	
	/** 阳光值 */
	public String SunValue;
	
	/** 所在地(城市) */
	public String CityName;
	
	/** 所在地(城市Id) */
	public String CityId;
	
	/** 是否签到 */
	public String IsSign;
	
	/** 绑定的企业 id，为空或 "0" 表示未绑定 */
	public String in_id;
	
	/** 公司名称 */
	public String in_name;
	
	/** 营业执照 */
	public String YingYeZhiZhao;
	
	/** 用户 id */
	public String userId;
	
	/** 用户上传图片 */
	public String count;
	
	/** 到工厂上传图片 */
	public String hchcount;
	
	/** 巡河上传图片 */
	public String incount;
	
	/** 是否购买环保管家 */
	public String isbuy;
	
	/** 购买用户 id */
	public String buyuserid;
	
	/** 性别 */
	public String Sex;
	
	/** 出生日期 */
	public String birth;
	/** 所在部门 */
	public String des;
	/** 邮箱 */
	public String email;
	/** 座机 */
	public String phone;
	/** 籍贯 */
	public String home;
	/** 家居地址 */
	public String address;
	/** 兼职工作 */
	public String gongzi;
	/** 工作领域 */
	public String profession;
	
	/** 是否是临时登录标记 */
	public String IsSuccess;
	
	/** 公司城市 id */
	public String companySpaceId;
	
	/** 公司所在城市名称 */
	public String companySpace;
	
	/** 记录上传了多少无组织排污(点赞) */
	public String zzxcount;
	
	/** 记录上传了多少陈情替签 */
	public String wwcount;
	
	/** 工作性质 */
	public String gz_ac;
	
	/** 工作单位 */
	public String gz_dd;
	
	/** 是否为兼职人员 */
	public String gz_person;
	
	/** 帐号权限（看任务发任务权限） */
	public int qx_tz;
	
	/** 用户类型 */
	public int usertype;
	
	/** 用户类型 */
	public int usertype1;
	
	/** 行业代码 */
	public String industrycode;
	
	/** 注册时间 */
	public String regTime;
	
	/** 企业名称 */
	public String company;
	
	/** 用户类型名称 */
	public String userTypeName;
	
	/** 品牌专员品牌名称 */
	public String brandname;
	
	/** 品牌专员所有品牌id */
	public String brandids;
	
	/** NGO 类型 */
	public String ngotype;
	
	/** NGO 名称 */
	public String ngoname;
	
	/** 认证类型 */
	public String renzhengtype;
	
	/** 用户昵称 */
	public String name;
	
	/** 用户绑定的微信 */
	public String weixinname;
	
	public int getQx_tz()
	{
		return qx_tz;
	}
	
	/**
	 * Only exactly 1 counts. 0, which is also the int default, and any other number mean no
	 * password.
	 */
	public boolean hasPassword()
	{
		return ispwd == 1;
	}
	
	public int getType()
	{
		return type;
	}
	
	public void setType(int type)
	{
		this.type = type;
	}
	
	public String getUserName()
	{
		return UserName;
	}
	
	/**
	 * Unbound when in_id is null, empty or exactly "0". Any other text counts as bound, including
	 * " " or "00".
	 */
	public boolean isBindCompany()
	{
		return !TextUtils.isEmpty(this.in_id) && !"0".equals(this.in_id);
	}
	
	/**
	 * Prefers in_name and falls back to company when in_name is null or empty. It returns null if
	 * company is also null.
	 */
	public String getCompanyName()
	{
		if(TextUtils.isEmpty(this.in_name))
		{
			return this.company;
		}
		else
		{
			return this.in_name;
		}
	}
	
	/**
	 * Checks only type, not usertype or usertype1. 59, 515, 521 and 1043 count as company users;
	 * 58, 0 and any other value do not.
	 */
	public boolean isCompanyUser()
	{
		if(this.type == TYPE_COMPANY || this.type == TYPE_BRAND
		|| this.type == TYPE_NGO || this.type == TYPE_BANK)
			return true;
		else
			return false;
	}
}
