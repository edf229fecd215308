/*
 * Holds one name string, given to the constructor and read back only through getName.
 */
package com.jalverio.zanwu.bean.Seachbean;

public class Seachresultbean {
	
	private String name ;
	
	public Seachresultbean(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}
	
}
