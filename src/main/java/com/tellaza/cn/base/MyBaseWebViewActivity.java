package com.tellaza.cn.base;

/**
 * Web page screen started with the extras "title" and "path"; the same screen as
 * BaseURLWebViewActivity.
 */
public class MyBaseWebViewActivity extends BaseURLWebViewActivity {
}
