/*
 * Bottom sheet that lists a goods' parameters as name and value rows. The content string is parsed
 * once in onCreate into Param rows, which are handed to DetailsParmeterAdapter and shown in a
 * RecyclerView; the commit button closes the sheet.
 */
package com.jalverio.zanwu.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;
import com.jalverio.zanwu.R;
import com.jalverio.zanwu.adapter.DetailsParmeterAdapter;
import com.jalverio.zanwu.bean.datsils.Param;

import java.util.ArrayList;
import java.util.List;

/**
 * Goods parameter sheet. buy_content holds the parameters as a JSON array of {name, value}; a
 * text that is not such an array is shown as one row.
 */
public class DetailsParmeter extends ContentDialog {
    private final String content;

    public DetailsParmeter(Context context, String content) {
        super(context, R.layout.dialog_details_parmeter, Gravity.BOTTOM, true);
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DetailsParmeterAdapter adapter = new DetailsParmeterAdapter(getContext());
        // Parsing happens here rather than in the constructor, so a malformed string costs nothing
        // until the sheet is shown.
        adapter.addData(parse(content));
        RecyclerView list = findViewById(R.id.parmeter_mRecyclerList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
        dismissOnClick(R.id.commit);
    }

    private static List<Param> parse(String content) {
        List<Param> params = null;
        try {
            // Gson returns null for null or empty input and throws a JsonParseException subtype
            // when the text is not a JSON array of objects, e.g. plain text such as cotton.
            params = new Gson().fromJson(content, new TypeToken<List<Param>>() {}.getType());
        } catch (JsonParseException e) {
            // plain text: shown as one row below
        }
        // Catches both the failure and the null cases: one row with an empty name carries the
        // whole text. A valid empty array "[]" passes this check and yields no rows at all.
        if (params == null) {
            params = new ArrayList<>();
            Param param = new Param();
            param.setName("");
            param.setValue(content);
            params.add(param);
        }
        return params;
    }
}
