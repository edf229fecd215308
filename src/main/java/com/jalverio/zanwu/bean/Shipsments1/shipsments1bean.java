/*
 * Holds one name string, set by the constructor and exposed only through getName.
 */
package com.jalverio.zanwu.bean.Shipsments1;

public class shipsments1bean {
	
	private String name;
	
	public shipsments1bean(String name){
		this.name = name;
	}

	public String getName() {
		return name;
	}


}
