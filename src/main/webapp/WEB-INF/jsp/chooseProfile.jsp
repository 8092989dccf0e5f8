<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<h1><s:property value="t('wao.login.chooseProfile')"/></h1>
<ul>
    <s:iterator value="userChoosingProfile.userProfile" var="profile">
        <li>
            <s:url var="chooseUrl" action="chooseProfile"><s:param name="obsProgram" value="#profile.obsProgram"/></s:url>
            <s:a href="%{chooseUrl}"><s:property value="t(#profile.obsProgram.i18nKey)"/></s:a>
            (<s:property value="t(#profile.userRole.i18nKey)"/>)
        </li>
    </s:iterator>
</ul>
</body>
</html>
