<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<h1><s:property value="t('wao.samplingPlan.sclerochronology')"/></h1>
<p><s:a action="home"><s:property value="t('wao.home')"/></s:a></p>
<s:actionerror/>
<s:form action="sclerochronologySamplingPlan" method="get">
    <s:textfield name="filter.periodFrom" label="%{t('wao.samplingPlan.periodFrom')}"/>
    <s:textfield name="filter.periodTo" label="%{t('wao.samplingPlan.periodTo')}"/>
    <s:if test="samplingPlan != null">
        <s:select name="filter.companyIds" list="filterValues.companiesAsList" listKey="topiaId" listValue="name" multiple="true" label="%{t('wao.samplingPlan.companies')}"/>
        <s:select name="filter.programNames" list="filterValues.programsAsList" multiple="true" label="%{t('wao.samplingPlan.programs')}"/>
        <s:select name="filter.facadeNames" list="filterValues.facadeNamesAsList" multiple="true" label="%{t('wao.samplingPlan.facades')}"/>
        <s:select name="filter.sectorNames" list="filterValues.sectorsNamesAsList" multiple="true" label="%{t('wao.samplingPlan.sectors')}"/>
    </s:if>
    <s:submit value="%{t('wao.samplingPlan.filter')}"/>
</s:form>
<s:if test="samplingPlan != null">
    <s:if test="authenticatedWaoUser.authorizedToExportSamplingPlan">
        <s:url var="exportUrl" action="exportSclerochronologySamplingPlan" includeParams="get"/>
        <p><s:a href="%{exportUrl}"><s:property value="t('wao.samplingPlan.export')"/></s:a></p>
    </s:if>
    <table border="1">
        <thead>
        <tr>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.facade')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.sectors')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.code')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.organisation')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.species')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.context')"/></th>
            <th rowspan="2"><s:property value="t('wao.samplingPlan.measurements')"/></th>
            <s:iterator value="samplingPlan.months" var="month">
                <th colspan="3"><s:property value="formatMonth(#month)"/></th>
            </s:iterator>
            <th colspan="3"><s:property value="t('wao.samplingPlan.total')"/></th>
        </tr>
        <tr>
            <s:iterator begin="0" end="samplingPlan.months.size()">
                <th><s:property value="t('wao.samplingPlan.expected')"/></th>
                <th><s:property value="t('wao.samplingPlan.estimated')"/></th>
                <th><s:property value="t('wao.samplingPlan.real')"/></th>
            </s:iterator>
        </tr>
        </thead>
        <tbody>
        <s:iterator value="samplingPlan" var="facade">
            <s:iterator value="#facade" var="sectors">
                <s:iterator value="#sectors" var="row">
                    <tr>
                        <td><s:property value="#facade.facade"/></td>
                        <td><s:property value="#sectors.sectors"/></td>
                        <td><s:property value="#row.code"/></td>
                        <td><s:property value="#row.organisationFullName"/></td>
                        <td><s:property value="#row.species"/></td>
                        <td><s:property value="#row.samplingContext"/></td>
                        <td><s:property value="#row.individualMeasurementStrategy"/></td>
                        <s:iterator value="samplingPlan.months" var="month">
                            <s:set var="effort" value="#row.effortInIndividualsPerMonths[#month]"/>
                            <td><s:property value="#effort.expected"/></td>
                            <td><s:property value="#effort.estimated"/></td>
                            <td><s:property value="#effort.real"/></td>
                        </s:iterator>
                        <td><s:property value="#row.totalIndividuals.expected"/></td>
                        <td><s:property value="#row.totalIndividuals.estimated"/></td>
                        <td><s:property value="#row.totalIndividuals.real"/></td>
                    </tr>
                </s:iterator>
            </s:iterator>
        </s:iterator>
        </tbody>
        <tfoot>
        <tr>
            <th colspan="7"><s:property value="t('wao.samplingPlan.total')"/></th>
            <s:iterator value="samplingPlan.months" var="month">
                <s:set var="total" value="samplingPlan.totalEffortInIndividualsPerMonths[#month]"/>
                <th><s:property value="#total.expected"/></th>
                <th><s:property value="#total.estimated"/></th>
                <th><s:property value="#total.real"/></th>
            </s:iterator>
            <th colspan="3"></th>
        </tr>
        </tfoot>
    </table>
</s:if>
</body>
</html>
