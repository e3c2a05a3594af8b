/*
 * A public id and name pair of strings, with no logic.
 */
package com.galbenia.company.bean;

import java.io.Serializable;

public class LevelBean implements Serializable
{
	public String id;
	
	public String name;
}
