/*
 * Holds one monitoring point's position, identity and single reading as public String fields with
 * no logic, so coordinates and values stay text until a caller parses them.
 */
package com.galbenia.company.bean;

import java.io.Serializable;

public class CityMonitorPoint implements Serializable
{
	public static final long serialVersionUID = -7696149234993674004L;
	
    public String lng;
    
    public String lat;
    
    public String id;
    
    public String name;
    
    public String tag;
    
    public String indexName;
    
    public String indexValue;
    
    public String airLevel;
    
    public String time;
}
