/*
 * Maps data-layer Dictionaries records to Dictionary beans by copying each code and name in input
 * order; a null or empty input list yields a new empty list rather than null.
 */
package com.tellaza.cn.util;

import com.google.common.collect.Lists;
import com.tellaza.cn.bean.event.Dictionary;
import com.tellaza.cn.dao.Dictionaries;
import com.tellaza.cn.pond.bean.response.StatusBean;

import java.util.ArrayList;
import java.util.List;

public class MapperUtils {
  public static List<Dictionary> from(List<Dictionaries> dictionaries) {
    List<Dictionary> list = new ArrayList<>();
    if (dictionaries != null && !dictionaries.isEmpty()) {
      for (Dictionaries dic : dictionaries) {
        // Each record produces exactly one bean, so the result has the same size as the input.
        list.add(new Dictionary().code(dic.getCode()).name(dic.getName()));
      }
    }
    return list;
  }

  public static List<Integer> fromStatus(List<StatusBean> status) {
    List<Integer> list = Lists.newArrayList();
    if (status != null && !status.isEmpty()) {
      for (StatusBean s : status) {
      }
    }
    return list;
  }
}
