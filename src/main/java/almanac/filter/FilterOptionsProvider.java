/*
 * Supplies the filter page's options. The data shape depends on the kind fixed at construction.
 * Kind 0 returns a list of four strings, each made by prefixing the "appropriate" string resource
 * to one activity resource. Any other kind returns an ordered map from each search group name to
 * its list of keyword strings. The return type is Object, so callers must know which kind they
 * asked for and cast accordingly.
 */
package almanac.filter;

import android.app.Application;
import android.content.Context;

import com.privovio.WuCaiShen.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.ArraysKt;



/**
 * 篩選頁選項
 */
public final class FilterOptionsProvider {
    public final int kind;
    public final Context context;

    public FilterOptionsProvider(Application context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    public final Object provide() {
        Context context = this.context;
        switch (kind){
            case 0:{
                String[] options = new String[4];
                String appropriate = context.getString(R.string.appropriate);
                options[0] = appropriate + context.getString(R.string.sacrifice);
                options[1] = appropriate + context.getString(R.string.trade);
                options[2] = appropriate + context.getString(R.string.marry);
                options[3] = appropriate + context.getString(R.string.see_doctor);
                return ArraysKt.toList(options);
            }
            default:{
                // A LinkedHashMap keeps the groups in the order of the search_groups array, so the
                // UI can show them in resource order.
                Map linkedHashMap = new LinkedHashMap();
                String[] groups = context.getResources().getStringArray(R.array.search_groups);
                // The index ties each group to its keyword array by position; the third group
                // (index 2) reads the array named search_group_keywords_2.
                int index = 0;
                for (String key : groups) {
                    // getIdentifier returns 0 when no array has that name, and getStringArray(0)
                    // then throws Resources.NotFoundException. Every group therefore needs its
                    // numbered keyword array.
                    int identifier = context.getResources().getIdentifier("search_group_keywords_" + index, "array", context.getPackageName());
                    String[] keywords = context.getResources().getStringArray(identifier);
                    linkedHashMap.put(key, ArraysKt.toList(keywords));
                    index++;
                }
                return linkedHashMap;
            }
        }
    }

}
