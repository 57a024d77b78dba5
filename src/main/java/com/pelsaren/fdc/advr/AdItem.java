/*
 * A plain holder for one advertised app's text fields. Only title, image name and package name can
 * be read back, and each setter stores its argument as given with no checks, so unset fields stay
 * null.
 */
package com.pelsaren.fdc.advr;

public class AdItem {

	/**
	 * Package-private, so classes in this package can read these directly.
	 */
	String id;
	String title;
	String imageName;
	String packageName;
	String description;
	String category;
	String rating;
	
	 public void setId(String id) {
		    this.id = id; }
	 
	  public String getTitle() {
		    return this.title; }
	  public void setTitle(String title){
		  this.title = title;
	  }
	  
	  public String getImageName() {
		    return this.imageName;
	  }
	  
	  public String getPackageName() {
		    return this.packageName;
	  }
	  
	  public void setPackageName(String packageName){
		  this.packageName = packageName;
	  }
	  
	  public void setDescription(String description) {
		    this.description = description; }
	  
	  public void setCategory(String category) {
		    this.category = category; }
	  
	  public void setImageName(String imageName) {
		    this.imageName = imageName; }
	  
	  public void setRating(String rating) {
		    this.rating = rating; }
	
}
