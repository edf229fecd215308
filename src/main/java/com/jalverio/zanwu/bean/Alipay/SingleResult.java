/*
 * Holds one content item as plain mutable state: a numeric id plus seven String fields covering
 * titles, body text, a link, a file name, a date and ext. Each field has a setter that stores the
 * value as given and a getter that returns it. Nothing is validated or derived; every String
 * starts null and id starts at 0.
 */
package com.jalverio.zanwu.bean.Alipay;

public class SingleResult {
  private int id;
  private String title;
  private String sub_title;
  private String conent;
  private String link_url;
  private String file_name;
  private String create_date;
  /**
   * ext is free text like the rest, and nothing here interprets it.
   */
  private String ext;


  public void setId(int id) {
    this.id = id;
  }

  public int getId() {
    return id;
  }

  public void setTitle(String title) {
    this.title = title;
  }

  public String getTitle() {
    return title;
  }

  public void setSub_title(String sub_title) {
    this.sub_title = sub_title;
  }

  public String getSub_title() {
    return sub_title;
  }

  public void setConent(String conent) {
    this.conent = conent;
  }

  public String getConent() {
    return conent;
  }

  public void setLink_url(String link_url) {
    this.link_url = link_url;
  }

  public String getLink_url() {
    return link_url;
  }

  public void setFile_name(String file_name) {
    this.file_name = file_name;
  }

  public String getFile_name() {
    return file_name;
  }

  public void setCreate_date(String create_date) {
    this.create_date = create_date;
  }

  public String getCreate_date() {
    return create_date;
  }

  public void setExt(String ext) {
    this.ext = ext;
  }

  public String getExt() {
    return ext;
  }

}
