/*
 * Pairs a display name with a request name. Only the two-argument constructor sets them; the
 * no-argument constructor leaves both null.
 */
package com.galbenia.company.bean;

import java.io.Serializable;

public class IndexBean implements Serializable
{
	private static final long serialVersionUID = 1L;
	private String showName;
	private String reqestName;
	public IndexBean()
	{
	}
	public String getReqestName()
	{
		return reqestName;
	}
	public String getShowName()
	{
		return showName;
	}
	public IndexBean(String showName, String reqestName)
	{
		super();
		this.showName = showName;
		this.reqestName = reqestName;
	}
}
