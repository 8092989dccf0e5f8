<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="s" uri="/struts-tags" %>
<!DOCTYPE html>
<html>
<head><title>WAO</title></head>
<body>
<h1><s:property value="t('wao.login.title')"/></h1>
<s:actionerror/>
<s:form action="login">
    <s:textfield name="login" label="%{t('wao.login.login')}"/>
    <s:password name="password" label="%{t('wao.login.password')}"/>
    <s:submit value="%{t('wao.login.submit')}"/>
</s:form>
</body>
</html>
