<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<h1>WAO - <s:property value="t(authenticatedWaoUser.obsProgram.i18nKey)"/></h1>
<p>
    <s:property value="authenticatedWaoUser.waoUser.login"/>
    (<s:property value="t(authenticatedWaoUser.userRole.i18nKey)"/>)
    - <s:a action="logout"><s:property value="t('wao.logout')"/></s:a>
</p>
<ul>
    <s:if test="authenticatedWaoUser.obsProgram.sclerochronology">
        <li><s:a action="sclerochronologySamplingPlan"><s:property value="t('wao.home.sclerochronologySamplingPlan')"/></s:a></li>
    </s:if>
    <s:if test="authenticatedWaoUser.authorizedToImportSamplingPlan">
        <li><s:a action="importSamplingPlan"><s:property value="t('wao.home.importSamplingPlan')"/></s:a></li>
    </s:if>
    <s:if test="authenticatedWaoUser.authorizedToExportSamplingPlan">
        <li><s:a action="exportSampleRows"><s:property value="t('wao.home.exportSampleRows')"/></s:a></li>
    </s:if>
    <s:if test="authenticatedWaoUser.authorizedToUpdateReferential">
        <li><s:a action="importBoatGroups"><s:property value="t('wao.home.importBoatGroups')"/></s:a></li>
        <li><s:a action="importObsDebCodes"><s:property value="t('wao.home.importObsDebCodes')"/></s:a></li>
        <li><s:a action="importTerrestrialDivisions"><s:property value="t('wao.home.importTerrestrialDivisions')"/></s:a></li>
    </s:if>
</ul>
<s:if test="authenticatedWaoUser.obsProgram.obsMer && authenticatedWaoUser.authorizedToExportSamplingPlan">
    <h2><s:property value="t('wao.home.exportObsMerSamplingPlan')"/></h2>
    <s:form action="exportObsMerSamplingPlan" method="get">
        <s:textfield name="filter.periodFrom" label="%{t('wao.samplingPlan.periodFrom')}"/>
        <s:textfield name="filter.periodTo" label="%{t('wao.samplingPlan.periodTo')}"/>
        <s:submit value="%{t('wao.samplingPlan.export')}"/>
    </s:form>
</s:if>
</body>
</html>
