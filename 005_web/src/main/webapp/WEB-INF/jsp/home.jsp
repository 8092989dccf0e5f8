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
</ul>
</body>
</html>
