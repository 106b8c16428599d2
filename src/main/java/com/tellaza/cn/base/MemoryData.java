package com.tellaza.cn.base;

import com.amap.api.location.AMapLocation;
import com.tellaza.cn.bean.event.Device;
import com.tellaza.cn.bean.event.pond.PondInfoEvent;
import com.tellaza.cn.mine.bean.PersonInfoBean;
import com.tellaza.cn.patrol.bean.PatrolComparator;
import com.tellaza.cn.patrol.bean.response.PondCheckList;
import com.tellaza.cn.patrol.bean.response.PondDetailBean;
import com.tellaza.cn.pond.bean.PondComparator;
import com.tellaza.cn.pond.bean.event.PondListEvent;
import com.tellaza.cn.pond.bean.response.WeatherFourBean;
import com.tellaza.cn.stock.bean.BrandBean;
import com.tellaza.cn.stock.bean.CategoryBean;
import com.tellaza.cn.stock.bean.CommitMaterialBean;
import com.tellaza.cn.stock.bean.SpecBean;
import com.tellaza.cn.util.NetWorkUtils;
import com.tellaza.cn.util.PondWaterUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import cn.qqtheme.framework.entity.Province;

/**
 * The app's in-memory data, held by BaseApp: the ponds and devices the presenters load (keyed by
 * id), the user's profile and a few lists cached for the session. The tab pages read their rows
 * through the mergeDataFor... methods, which join the pond and device data.
 */
public class MemoryData {

    /**
     * These maps are final and only cleared, so references from getPondMap and getAllDeviceListMap
     * stay live.
     */
    private final HashMap<Integer, PondInfoEvent> pondMap = new HashMap<>();
    private final HashMap<Integer, Device> allDeviceListMap = new HashMap<>();
    /**
     * Not final: clearMemoryData swaps in a new map, so a map taken earlier from getPondDetailMap
     * no longer gets updates.
     */
    private HashMap<Integer, PondDetailBean> pondDetailMap = new HashMap<>();
    private List<PondDetailBean> pondDetailList;
    /**
     * Ponds whose first-patrol hint has been shown in this session.
     */
    private final Set<Integer> patrolPonds = new HashSet<>();

    private PersonInfoBean personInfoBean;
    private ArrayList<Province> fishList;
    private List<CommitMaterialBean> materialList;
    private ArrayList<BrandBean> brandBeanArrayList;
    private ArrayList<CategoryBean> categoryBeanArrayList;
    private ArrayList<SpecBean> specBeanList;
    private AMapLocation aMapLocation;
    private WeatherFourBean weatherFour;
    /**
     * Network type the help page saw last (NetWorkUtils); Wi-Fi until it is first checked.
     */
    private int netWorkType = NetWorkUtils.NETWORK_WIFI;

    public HashMap<Integer, PondInfoEvent> getPondMap() {
        return pondMap;
    }

    public HashMap<Integer, Device> getAllDeviceListMap() {
        return allDeviceListMap;
    }

    public Device getDeviceById(Integer deviceId) {
        // null when the id is unknown.
        return allDeviceListMap.get(deviceId);
    }

    public PondInfoEvent getPondDeatail(Integer pondId) {
        return pondMap.get(pondId);
    }

    public void setPondDeatail(Integer pondId, PondInfoEvent pond) {
        pondMap.put(pondId, pond);
    }

    /**
     * Name of a cached pond, or "" when the id is null or unknown.
     */
    public String getPondName(Integer pondId) {
        PondInfoEvent pond = pondMap.get(pondId);
        return pond == null || pond.getName() == null ? "" : pond.getName();
    }

    /**
     * A new unchecked selection row (id and name) for each cached pond.
     */
    public List<PondCheckList> getPondList() {
        List<PondCheckList> list = new ArrayList<>();
        // The order is the HashMap's and is not sorted.
        for (PondInfoEvent pond : pondMap.values()) {
            PondCheckList item = new PondCheckList();
            item.setId(pond.getId());
            item.setName(pond.getName());
            list.add(item);
        }
        return list;
    }

    public void starPond(Integer pondId, boolean star) {
        PondInfoEvent pond = pondMap.get(pondId);
        if (pond != null) {
            pond.setStar(star);
        }
    }

    /**
     * Drops the pond and unbinds the cached devices that belonged to it.
     */
    public void deletePond(int pondId) {
        pondMap.remove(pondId);
        for (Device device : allDeviceListMap.values()) {
            // getPondId() is an Integer. It is checked for null first, then unboxed for the
            // comparison with the int.
            if (device.getPondId() != null && device.getPondId() == pondId) {
                // The device stays cached but unbound. A null pond id makes it show in
                // getFreeEquip.
                device.setPondId(null);
                device.setPondName(null);
            }
        }
    }

    public void deleteDevice(int deviceId) {
        // Only the device map changes. Pond entries that list this id are left as they are.
        allDeviceListMap.remove(deviceId);
    }

    /**
     * Devices bound to no pond (pond id null or -1).
     */
    public List<Device> getFreeEquip() {
        List<Device> list = new ArrayList<>();
        for (Device device : allDeviceListMap.values()) {
            // -1 counts as unbound just like null.
            if (device.getPondId() == null || device.getPondId() == -1) {
                list.add(device);
            }
        }
        return list;
    }

    /**
     * Rows of the pond tab, starred first then by pinyin name (PondComparator). The water readings
     * of a row are those of the pond's main device, its status the device's online status.
     */
    public List<PondListEvent> mergeDataForPondMain() {
        List<PondListEvent> list = new ArrayList<>();
        for (PondInfoEvent pond : pondMap.values()) {
            PondListEvent event = new PondListEvent();
            event.setId(pond.getId());
            event.setName(pond.getName());
            event.setPinyinName(pond.getPinyinName());
            event.setStar(pond.isStar());
            event.setAlertMessage(pond.getAlertMessage());
            event.setDeviceIds(pond.getDeviceIds());
            event.setDeviceNumber(pond.getDeviceNumber());
            event.setOnlineNumber(pond.getOnlineNumber());
            // Without a main device, the row's status and water readings stay unset.
            if (pond.getDevice() != null) {
                event.setStatus(pond.getDevice().getStatus());
                event.setWaterDataList(PondWaterUtils.handWaterData(pond.getDevice()));
            }
            list.add(event);
        }
        // Sorting happens on the new list, so the map itself is untouched.
        Collections.sort(list, new PondComparator());
        return list;
    }

    /**
     * Rows of the patrol tab: the cached ponds, starred first, then by patrol score, then by
     * pinyin name (PatrolComparator).
     */
    public List<PondInfoEvent> mergeDataForPatrilMain() {
        // A copy, so sorting does not touch the map.
        List<PondInfoEvent> list = new ArrayList<>(pondMap.values());
        Collections.sort(list, new PatrolComparator());
        return list;
    }

    /**
     * Rows of the equipment tab: the cached devices, each given the current name of its pond.
     */
    public List<Device> mergeDataForEquipMain() {
        List<Device> list = new ArrayList<>();
        for (Device device : allDeviceListMap.values()) {
            // A device with a null or unknown pond id keeps the pond name it already had.
            PondInfoEvent pond = device.getPondId() == null ? null : pondMap.get(device.getPondId());
            if (pond != null) {
                // This writes into the cached Device itself, so every holder of it sees the new
                // name.
                device.setPondName(pond.getName());
            }
            list.add(device);
        }
        return list;
    }

    public boolean haveGotoPatrol(Integer pondId) {
        return patrolPonds.contains(pondId);
    }

    public void setPatrolPond(Integer pondId) {
        // The Set ignores duplicate ids.
        patrolPonds.add(pondId);
    }

    public HashMap<Integer, PondDetailBean> getPondDetailMap() {
        return pondDetailMap;
    }

    public void setPondDetailMap(HashMap<Integer, PondDetailBean> pondDetailMap) {
        this.pondDetailMap = pondDetailMap;
    }

    public void setPondDetailList(List<PondDetailBean> pondDetailList) {
        this.pondDetailList = pondDetailList;
    }

    /**
     * Never null: an empty profile (user id 0) until one is loaded.
     */
    public PersonInfoBean getPersonInfoBean() {
        // A new empty bean on each call while none is loaded, so changes made to it are not kept.
        return personInfoBean == null ? new PersonInfoBean() : personInfoBean;
    }

    /**
     * The loaded profile, or null when none has been loaded yet.
     */
    public PersonInfoBean getPersonInfoBean2() {
        return personInfoBean;
    }

    public void setPersonInfoBean(PersonInfoBean personInfoBean) {
        this.personInfoBean = personInfoBean;
    }

    public ArrayList<Province> getFishList() {
        return fishList;
    }

    public void saveFishList(ArrayList<Province> fishList) {
        this.fishList = fishList;
    }

    public List<CommitMaterialBean> getMaterialList() {
        return materialList;
    }

    public void setMaterialList(List<CommitMaterialBean> materialList) {
        this.materialList = materialList;
    }

    public ArrayList<BrandBean> getBrandBeanArrayList() {
        return brandBeanArrayList;
    }

    public void setBrandBeanArrayList(ArrayList<BrandBean> brandBeanArrayList) {
        this.brandBeanArrayList = brandBeanArrayList;
    }

    public ArrayList<CategoryBean> getCategoryBeanArrayList() {
        return categoryBeanArrayList;
    }

    public void setCategoryBeanArrayList(ArrayList<CategoryBean> categoryBeanArrayList) {
        this.categoryBeanArrayList = categoryBeanArrayList;
    }

    public ArrayList<SpecBean> getSpecBeanList() {
        return specBeanList;
    }

    public void setSpecBeanList(ArrayList<SpecBean> specBeanList) {
        this.specBeanList = specBeanList;
    }

    public AMapLocation getaMapLocation() {
        return aMapLocation;
    }

    public void setaMapLocation(AMapLocation aMapLocation) {
        this.aMapLocation = aMapLocation;
    }

    public int getNetWorkType() {
        return netWorkType;
    }

    public void setNetWorkType(int netWorkType) {
        this.netWorkType = netWorkType;
    }

    public void setWeatherFour(WeatherFourBean weatherFour) {
        this.weatherFour = weatherFour;
    }

    /**
     * The four-day forecast the pond tab loaded last, or null after a failed load.
     */
    public WeatherFourBean getWeatherFour() {
        return weatherFour;
    }

    /**
     * Forgets everything, e.g. at logout or app exit.
     */
    public void clearMemoryData() {
        pondMap.clear();
        allDeviceListMap.clear();
        // A new map rather than clear(), so callers holding the old map keep its contents.
        pondDetailMap = new HashMap<>();
        pondDetailList = null;
        patrolPonds.clear();
        // After this, getPersonInfoBean2() returns null again.
        personInfoBean = null;
        fishList = null;
        materialList = null;
        brandBeanArrayList = null;
        categoryBeanArrayList = null;
        specBeanList = null;
        aMapLocation = null;
        weatherFour = null;
        netWorkType = NetWorkUtils.NETWORK_WIFI;
    }
}
