/*
 * Declares a MapStruct mapper; INSTANCE loads the generated implementation, whose copyList builds
 * one TipChooseBean for each Tip in the list.
 */
package com.fentelor.cabinet.data;

import com.amap.api.services.help.Tip;
import com.fentelor.cabinet.data.bean.TipChooseBean;

import java.util.List;

import org.mapstruct.Mapper;
import org.mapstruct.factory.Mappers;

@Mapper
public interface CarMapper {

    CarMapper INSTANCE = Mappers.getMapper( CarMapper.class );

    List<TipChooseBean> copyList(List<Tip> tipList);

}
