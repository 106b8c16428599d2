// Stand-in for AndroidPicker's City entity: an area inside a Province.
package cn.qqtheme.framework.entity;

public class City extends Area {
}
