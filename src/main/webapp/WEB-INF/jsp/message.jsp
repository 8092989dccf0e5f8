<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<s:actionerror/>
<s:fielderror/>
<p><s:a action="home"><s:property value="t('wao.home')"/></s:a></p>
</body>
</html>
