/*
 * Shows a list of EntityPublic items as text rows and handles taps according to a mode string
 * passed in at construction. In "Company" mode each row shows a number counting from one, followed
 * by the item's name; in every other mode it shows the area name. A tap copies the chosen item's
 * id and name into static fields of DemoApplication for the province, the city or the company. It
 * then opens CityActivity in province mode, or finishes the host activity in city and company
 * modes, so later screens read the choice from those shared fields.
 */
package com.rensarex.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.rensarex.base.DemoApplication;
import com.rensarex.eduapp.CityActivity;
import com.rensarex.eduapp.CompanyInfoActivity;
import com.rensarex.eduapp.R;
import com.rensarex.entity.EntityPublic;

import java.util.List;

public class ProvinceCityAdatper extends BaseAdapter{
	private Context context;
	private List<EntityPublic> provinceCityData;
	/**
	 * Mode string. It must not be null, because getView and the click handler call equals on it. A
	 * value other than the three handled ones only changes the label, and taps then do nothing.
	 */
	private String flag;
	
	public ProvinceCityAdatper(Context context,List<EntityPublic> provinceCityData,String flag){
		this.context = context;
		this.provinceCityData = provinceCityData;
		this.flag = flag;
	}
	
	@Override
	public int getCount() {
		return provinceCityData.size();
	}

	@Override
	public Object getItem(int position) {
		return provinceCityData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = LayoutInflater.from(context);
		ViewHolder viewHolder;
		// A row is inflated and its holder cached only when no recycled view is offered; otherwise
		// the holder stored in the view's tag is reused.
		if(convertView == null)
		{
			viewHolder = new ViewHolder();
			convertView = inflater.inflate(R.layout.textview_item, null);
			viewHolder.tv = convertView.findViewById(R.id.tv);
			convertView.setTag(viewHolder);
		}
		else
		{
			viewHolder = (ViewHolder)convertView.getTag();
		}
		if(flag.equals("Company")){
			// Company rows count from one: position 2 with name X shows "3. X".
			viewHolder.tv.setText((position+1)+". "+provinceCityData.get(position).getName());
		}else{
			viewHolder.tv.setText(provinceCityData.get(position).getAreaName());
		}
		
		
		// A fresh listener is set on every bind so that a recycled row acts on its current
		// position, not on the one it was first created for.
		viewHolder.tv.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(flag.equals("Province")){
					DemoApplication.provinceId = provinceCityData.get(position).getId();
					DemoApplication.provinceName = provinceCityData.get(position).getAreaName();
					context.startActivity(new Intent(context,CityActivity.class));
				}else if(flag.equals("City")){
					DemoApplication.cityId = provinceCityData.get(position).getId();
					DemoApplication.cityName = provinceCityData.get(position).getAreaName();
					((CityActivity)context).finish();
				}else if(flag.equals("Company")){
					DemoApplication.companyId = provinceCityData.get(position).getId();
					DemoApplication.companyName = provinceCityData.get(position).getName();
					((CompanyInfoActivity)context).finish();
				}
			}
		});
		return convertView;
	}

	class ViewHolder{
		TextView tv;
	}
}
