/* Stand-in for AndroidPicker 4.x AddressPicker (com.github.gzuliyujiang.wheelpicker), written from this app's calls; not the library's code. */
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.OnAddressPickedListener;
import com.github.gzuliyujiang.wheelpicker.entity.CityEntity;
import com.github.gzuliyujiang.wheelpicker.entity.CountyEntity;
import com.github.gzuliyujiang.wheelpicker.entity.ProvinceEntity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A bottom dialog with three wheels (province, city, county) over the address list shipped as
 * china_address.json beside this class. 确定 hands the picked entries to the listener; 取消 closes.
 */
public class AddressPicker extends Dialog {

    /** The only address mode the app uses: province, city and county. */
    private static final int PROVINCE_CITY_COUNTY = 0;

    private static final String DATA_FILE = "/com/github/gzuliyujiang/wheelpicker/china_address.json";

    private final List<ProvinceEntity> provinces;
    private int addressMode = PROVINCE_CITY_COUNTY;
    private Object defaultProvince;
    private Object defaultCity;
    private Object defaultCounty;
    private OnAddressPickedListener onAddressPickedListener;
    private NumberPicker provinceWheel;
    private NumberPicker cityWheel;
    private NumberPicker countyWheel;

    public AddressPicker(Activity activity) {
        super(activity);
        provinces = loadProvinces();
    }

    static List<ProvinceEntity> loadProvinces() {
        InputStream in = AddressPicker.class.getResourceAsStream(DATA_FILE);
        if (in == null) {
            throw new IllegalStateException("address data missing: " + DATA_FILE);
        }
        try (InputStreamReader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            List<ProvinceEntity> list = new Gson().fromJson(reader, new TypeToken<List<ProvinceEntity>>() {
            }.getType());
            return list == null ? new ArrayList<ProvinceEntity>() : list;
        } catch (java.io.IOException e) {
            throw new IllegalStateException("address data unreadable: " + DATA_FILE, e);
        }
    }

    /** Only mode 0 (province, city, county) is offered; other modes are treated the same way. */
    public void setAddressMode(int addressMode) {
        // The mode is stored but never read. For PROVINCE_CITY the library's AddressPicker leaves
        // out the county wheel, and for CITY_COUNTY it leaves out the province wheel.
        this.addressMode = addressMode;
    }

    /** Names (or entities) the wheels open on; ones not in the list leave the first entry chosen. */
    public void setDefaultValue(Object province, Object city, Object county) {
        defaultProvince = province;
        defaultCity = city;
        defaultCounty = county;
    }

    public void setOnAddressPickedListener(OnAddressPickedListener listener) {
        onAddressPickedListener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = getContext().getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setOrientation(LinearLayout.HORIZONTAL);
        TextView cancel = barButton("取消", Color.parseColor("#666666"), density);
        TextView title = new TextView(getContext());
        title.setText("选择地区");
        title.setTextColor(Color.BLACK);
        title.setGravity(Gravity.CENTER);
        TextView confirm = barButton("确定", Color.parseColor("#0062FB"), density);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(getContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        provinceWheel = new NumberPicker(getContext());
        cityWheel = new NumberPicker(getContext());
        countyWheel = new NumberPicker(getContext());
        for (NumberPicker wheel : new NumberPicker[]{provinceWheel, cityWheel, countyWheel}) {
            wheel.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheel.setWrapSelectorWheel(false);
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        }
        root.addView(wheels);
        setContentView(root);

        Window window = getWindow();
        if (window != null) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }

        setValues(provinceWheel, names(provinces), indexOf(provinces, defaultProvince));
        fillCities(indexOf(currentCities(), defaultCity), true);
        provinceWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCities(0, false);
            }
        });
        cityWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                fillCounties(0);
            }
        });
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (onAddressPickedListener != null) {
                    onAddressPickedListener.onAddressPicked(pickedProvince(), pickedCity(), pickedCounty());
                }
            }
        });
    }

    private TextView barButton(String text, int color, float density) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(15);
        int pad = Math.round(15 * density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    private void fillCities(int cityIndex, boolean useDefaultCounty) {
        List<CityEntity> cities = currentCities();
        setValues(cityWheel, names(cities), cityIndex);
        fillCounties(useDefaultCounty ? indexOf(currentCounties(), defaultCounty) : 0);
    }

    private void fillCounties(int countyIndex) {
        setValues(countyWheel, names(currentCounties()), countyIndex);
    }

    private List<CityEntity> currentCities() {
        ProvinceEntity p = pickedProvince();
        return p == null ? new ArrayList<CityEntity>() : p.getCityList();
    }

    private List<CountyEntity> currentCounties() {
        CityEntity c = pickedCity();
        return c == null ? new ArrayList<CountyEntity>() : c.getCountyList();
    }

    private ProvinceEntity pickedProvince() {
        return pick(provinces, provinceWheel);
    }

    private CityEntity pickedCity() {
        return pick(currentCities(), cityWheel);
    }

    private CountyEntity pickedCounty() {
        return pick(currentCounties(), countyWheel);
    }

    private static <E> E pick(List<E> list, NumberPicker wheel) {
        if (wheel == null || list.isEmpty()) {
            return null;
        }
        int i = wheel.getValue();
        return i >= 0 && i < list.size() ? list.get(i) : null;
    }

    /** Index of the entry whose name matches the wanted name or entity, 0 when none does. */
    private static int indexOf(List<?> list, Object wanted) {
        if (wanted == null) {
            return 0;
        }
        String name = wanted.toString();
        for (int i = 0; i < list.size(); i++) {
            if (name.equals(String.valueOf(list.get(i)))) {
                return i;
            }
        }
        return 0;
    }

    private static String[] names(List<?> list) {
        String[] out = new String[list.size()];
        for (int i = 0; i < out.length; i++) {
            out[i] = String.valueOf(list.get(i));
        }
        return out;
    }

    private static void setValues(NumberPicker wheel, String[] values, int index) {
        wheel.setDisplayedValues(null);
        if (values.length == 0) {
            wheel.setMinValue(0);
            wheel.setMaxValue(0);
            wheel.setDisplayedValues(new String[]{""});
            wheel.setEnabled(false);
            return;
        }
        wheel.setEnabled(true);
        wheel.setMinValue(0);
        wheel.setMaxValue(values.length - 1);
        wheel.setDisplayedValues(values);
        wheel.setValue(Math.max(0, Math.min(values.length - 1, index)));
    }
}
