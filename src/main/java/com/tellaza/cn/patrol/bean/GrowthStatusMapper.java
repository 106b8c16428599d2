/*
 * Converts growth sampling data in both directions between the GrowthStatusDetail form object and
 * the API types. toApi builds an InspectionGrowthReq from pond data plus the form's strings,
 * parsing the numbers. toDetail turns an InspectionGrowth entity back into display strings with
 * names looked up from dictionaries. Blank or unparseable numeric text becomes null instead of
 * throwing, while blank observation codes are sent as empty strings. The class holds no state and
 * every method is static.
 */
package com.tellaza.cn.patrol.bean;

import android.text.TextUtils;

import com.tellaza.cn.bean.event.InspectionGrowth;
import com.tellaza.cn.bean.event.InspectionGrowthReq;
import com.tellaza.cn.util.BigDecimalUtils;
import com.tellaza.cn.util.DaoUtils;
import com.tellaza.cn.util.GrowthStatusDictHelper;
import com.tellaza.cn.util.GrowthStatusSpecUtils;
import com.tellaza.cn.util.TimeUtills;

/**
 * Converts between app form data and {@link InspectionGrowth} / {@link InspectionGrowthReq}.
 */
public final class GrowthStatusMapper {

    private GrowthStatusMapper() {
    }

    /**
     * Pond id, sampling time, remark and pond size are set first. A null detail therefore still
     * yields a request carrying them, with every sample field left unset.
     */
    public static InspectionGrowthReq toApi(Integer pondId, String recordTime, String remark,
                                            GrowthStatusDetail detail, Double pondArea) {
        InspectionGrowthReq req = new InspectionGrowthReq();
        req.setPondId(pondId);
        // A blank result from TimeUtills.toYmdHms is sent as null rather than as an empty string.
        String samplingDate = TimeUtills.toYmdHms(recordTime);
        req.setSamplingDate(TextUtils.isEmpty(samplingDate) ? null : samplingDate);
        req.setRemark(emptyToNull(remark));
        req.setPondSize(pondArea);
        if (detail == null) {
            return req;
        }
        req.setSampleWeight(parseDouble(detail.getSampleWeight()));
        req.setSampleWeightUom(emptyToNull(detail.getWeightUom()));
        req.setSampleCount(parseInteger(detail.getSampleQuantity()));
        req.setSampleCountUom(emptyToNull(detail.getQuantityUom()));
        // The spec is recomputed from the raw weight and count rather than taken from gramPerTail.
        // It becomes null if weightPerQuantity returns blank or non-numeric text.
        req.setSampleSpec(parseDouble(GrowthStatusSpecUtils.weightPerQuantity(
                detail.getSampleWeight(), detail.getSampleQuantity())));
        // The unit label is set only when both names are present, giving for example "克/尾".
        // Otherwise it stays unset.
        if (!TextUtils.isEmpty(detail.getWeightUomName()) && !TextUtils.isEmpty(detail.getQuantityUomName())) {
            req.setSampleSpecUom(detail.getWeightUomName() + "/" + detail.getQuantityUomName());
        }
        req.setEstimatedTotalCount(parseInteger(detail.getEstimatedQuantity()));
        // Only the kilogram stock values are sent; the detail's jin fields are not read.
        req.setEstimatedTotalWeight(parseDouble(detail.getTotalStockKg()));
        req.setEstimatedSpecTotal(parseDouble(detail.getStockPerMuKg()));
        // Unlike the numeric and unit fields, each observation code goes out as "" when blank, so
        // none of these is null in the request.
        req.setLiver(emptyToEmpty(detail.getLiverCode()));
        req.setIntestine(emptyToEmpty(detail.getIntestineCode()));
        req.setAbdominalCavity(emptyToEmpty(detail.getAbdominalCode()));
        req.setGill(emptyToEmpty(detail.getGillCode()));
        req.setBodySurfaces(emptyToEmpty(detail.getBodySurfaceCode()));
        req.setVitality(emptyToEmpty(detail.getVitalityCode()));
        req.setAbnormalBehaviors(emptyToEmpty(detail.getAbnormalCode()));
        req.setAquaticPlants(emptyToEmpty(detail.getAquaticPlantCode()));
        req.setAlgaePhase(emptyToEmpty(detail.getAlgalFaciesCode()));
        req.setWaterColor(emptyToEmpty(detail.getWaterColorCode()));
        return req;
    }

    /**
     * A null entity gives an empty detail rather than null, so callers can bind the result
     * directly.
     */
    public static GrowthStatusDetail toDetail(InspectionGrowth entity) {
        GrowthStatusDetail detail = new GrowthStatusDetail();
        if (entity == null) {
            return detail;
        }
        detail.setSampleWeight(toString(entity.getSampleWeight()));
        detail.setWeightUom(entity.getSampleWeightUom());
        detail.setWeightUomName(entity.getSampleWeightUomName());
        detail.setSampleQuantity(toString(entity.getSampleCount()));
        detail.setQuantityUom(entity.getSampleCountUom());
        detail.setQuantityUomName(entity.getSampleCountUomName());
        // The entity's sample spec becomes gramPerTail, which summaryLine shows when sample weight
        // or count is blank.
        detail.setGramPerTail(toString(entity.getSampleSpec()));
        detail.setTotalStockKg(toString(entity.getEstimatedTotalWeight()));
        detail.setStockPerMuKg(toString(entity.getEstimatedSpecTotal()));
        // The jin values are computed from the kilogram strings set just above. These two lines
        // must stay after setTotalStockKg and setStockPerMuKg.
        detail.setTotalStockJin(BigDecimalUtils.multiply(detail.getTotalStockKg(), "2", 2, 4));
        detail.setStockPerMuJin(BigDecimalUtils.multiply(detail.getStockPerMuKg(), "2", 2, 4));
        detail.setEstimatedQuantity(toString(entity.getEstimatedTotalCount()));
        detail.setLiverCode(entity.getLiver());
        detail.setLiverName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_LIVERS, entity.getLiver()));
        detail.setIntestineCode(entity.getIntestine());
        detail.setIntestineName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_INTESTINES, entity.getIntestine()));
        detail.setAbdominalCode(entity.getAbdominalCavity());
        detail.setAbdominalName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_ABDOMINAL_CAVITIES, entity.getAbdominalCavity()));
        detail.setGillCode(entity.getGill());
        detail.setGillName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GILLS, entity.getGill()));
        detail.setBodySurfaceCode(entity.getBodySurfaces());
        // Body surface, abnormal behavior and aquatic plant codes are resolved with namesOf. The
        // other observations use nameOf.
        detail.setBodySurfaceName(GrowthStatusDictHelper.namesOf(DaoUtils.DIC_BODY_SURFACES, entity.getBodySurfaces()));
        detail.setVitalityCode(entity.getVitality());
        detail.setVitalityName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_VITALITIES, entity.getVitality()));
        detail.setAbnormalCode(entity.getAbnormalBehaviors());
        detail.setAbnormalName(GrowthStatusDictHelper.namesOf(DaoUtils.DIC_ABNORMALS, entity.getAbnormalBehaviors()));
        detail.setAquaticPlantCode(entity.getAquaticPlants());
        detail.setAquaticPlantName(GrowthStatusDictHelper.namesOf(DaoUtils.DIC_AQUATIC_PLANTS, entity.getAquaticPlants()));
        detail.setAlgalFaciesCode(entity.getAlgaePhase());
        detail.setAlgalFaciesName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GROWTH_ALGAL_FACIES, entity.getAlgaePhase()));
        detail.setWaterColorCode(entity.getWaterColor());
        detail.setWaterColorName(GrowthStatusDictHelper.nameOf(DaoUtils.DIC_GROWTH_WATER_COLORS, entity.getWaterColor()));
        return detail;
    }

    /**
     * Blank or non-numeric text such as "abc" gives null instead of throwing.
     */
    private static Double parseDouble(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return Double.valueOf(value);
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * Parses as a double and rounds half up. "12" gives 12, " 12.5 " gives 13 and "-2.5" gives -2,
     * while blank or non-numeric text gives null.
     */
    private static Integer parseInteger(String value) {
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        try {
            return (int) Math.round(Double.parseDouble(value.trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * String.valueOf keeps a decimal part, so 12 comes back as "12.0", and large values use
     * exponent form, such as "1.0E7".
     */
    private static String toString(Double value) {
        return value == null ? null : String.valueOf(value);
    }

    private static String emptyToNull(String value) {
        return TextUtils.isEmpty(value) ? null : value;
    }

    private static String emptyToEmpty(String value) {
        return TextUtils.isEmpty(value) ? "" : value;
    }
}
