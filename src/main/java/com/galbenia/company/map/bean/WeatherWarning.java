/*
 * Serializable holder of a warning's id, name, color and image name.
 */
package com.galbenia.company.map.bean;

import java.io.Serializable;

public class WeatherWarning implements Serializable{
	private static final long serialVersionUID = -6715915520565776527L;
	public String id;
	public String name;
	public String color;
	public String imageName;
}
