// 各资源页共用：参数、接口地址、取内容、出错重试（经 QkkAPI 回到 App）
// 参数：页面地址的查询串，或 App 加载完页面后调用 load(query) 交给页面
var P = new URLSearchParams('');
function apiUrl(path) {
    return (P.get('api') || '').replace(/\/$/, '') + path;
}
// 与 App 的 MyUtils.getAllUrl 相同：相对路径加接口地址，//开头加 https:
function fullUrl(u) {
    if (!u) return '';
    if (/^https?:/i.test(u)) return u;
    if (u.indexOf('//') === 0) return 'https:' + u;
    return apiUrl(u.charAt(0) === '/' ? u : '/' + u);
}
function getJson(path, ok, fail) {
    var x = new XMLHttpRequest();
    x.open('GET', apiUrl(path));
    x.onload = function () {
        var data = null;
        try { data = JSON.parse(x.responseText.replace(/^\uFEFF/, '')); } catch (e) { }
        if (data) ok(data); else fail();
    };
    x.onerror = fail;
    x.send();
}
function getContent(id, ok, fail) {
    getJson('/api/json/content/content.ashx?action=content&companyid=' + encodeURIComponent(P.get('companyid') || '')
        + '&id=' + encodeURIComponent(id), function (data) {
        if (data.status > 0 && data.content && data.content.length > 0) ok(data.content[0]); else fail();
    }, fail);
}
// 正文中的相对图片地址改为完整地址
function showHtml(el, html) {
    el.innerHTML = html || '';
    var imgs = el.getElementsByTagName('img');
    for (var i = 0; i < imgs.length; i++) {
        imgs[i].src = fullUrl(imgs[i].getAttribute('src'));
    }
}
function text(id, s) { document.getElementById(id).textContent = s == null ? '' : s; }
function failed() {
    document.getElementById('page').innerHTML = '<div class="tip">加载失败</div><div class="btn" onclick="refresh()">重新加载</div>';
}
function refresh() {
    if (window.QkkAPI) QkkAPI.RunRefresh(); else location.reload();
}
function load(query) {
    P = new URLSearchParams(query);
    show();
}
window.addEventListener('load', function () {
    if (location.search) load(location.search);
});
